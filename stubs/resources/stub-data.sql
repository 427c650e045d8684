-- Stand-in rows for the platform's departments and staff; a staff's id is its login name.
MERGE INTO pp_department (id, name) KEY (id) VALUES ('dept01', '办公室');
MERGE INTO pp_department (id, name) KEY (id) VALUES ('dept02', '宣传部');
MERGE INTO pp_staff (id, loginname, name) KEY (id) VALUES ('administrator', 'administrator', '管理员');
MERGE INTO pp_staff (id, loginname, name) KEY (id) VALUES ('editor', 'editor', '编辑');
